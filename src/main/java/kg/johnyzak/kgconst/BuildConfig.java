package kg.johnyzak.kgconst;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
