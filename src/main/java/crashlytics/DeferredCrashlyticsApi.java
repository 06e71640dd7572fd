/*
 * Forwards each CrashlyticsEventApi call to the delegate that a Reference holds at call time, so
 * calls made while it yields null fall back to defaults instead of failing. Without a delegate,
 * queries report enabled and not logged, getFiles returns no-op files, and logging calls are
 * dropped.
 */
package crashlytics;

import java.io.File;

import v7.Reference;

public final class DeferredCrashlyticsApi implements CrashlyticsEventApi {
  /**
   * One shared instance is enough because NoOpCrashlyticsFiles holds no state.
   */
  private static final CrashlyticsFiles NO_OP_FILES = new NoOpCrashlyticsFiles();
  /**
   * Read on every call rather than cached, so whatever get() returns at that moment decides each
   * call.
   */
  private final Reference<CrashlyticsEventApi> delegate;
  
  public DeferredCrashlyticsApi(Reference<CrashlyticsEventApi> delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public boolean isEnabled(String key) {
    // Copying the delegate into a local means the null check and the forwarded call use the same
    // object, even if the reference changes in between.
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      return crashlyticsEventApi.isEnabled(key); 
    // Defaults to true, so callers act as if the feature is enabled until a delegate exists.
    return true;
  }
  
  @Override
  public CrashlyticsFiles getFiles(String key) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      return crashlyticsEventApi.getFiles(key); 
    // Callers get a non-null files object, but every directory it reports is null, so they must
    // handle a null File.
    return NO_OP_FILES;
  }
  
  @Override
  public void logEvent(String key, int number, String name, int event, long id, long count, boolean flag, int image, String label, String detail) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    // Without a delegate the event is discarded, not queued.
    if (crashlyticsEventApi != null)
      crashlyticsEventApi.logEvent(key, number, name, event, id, count, flag, image, label, detail); 
  }
  
  @Override
  public void logError(String key, String value, String label, String name, String detail, int code, String color) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      crashlyticsEventApi.logError(key, value, label, name, detail, code, color); 
  }
  
  @Override
  public void logTiming(String key, String traceName, long start) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      crashlyticsEventApi.logTiming(key, traceName, start); 
  }
  
  @Override
  public void logFlag(String key, String name, String flag, boolean color) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      crashlyticsEventApi.logFlag(key, name, flag, color); 
  }
  
  @Override
  public boolean isCrashReportingEnabled(String key) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      return crashlyticsEventApi.isCrashReportingEnabled(key); 
    return true;
  }
  
  @Override
  public boolean isLogged(String key) {
    CrashlyticsEventApi crashlyticsEventApi = this.delegate.get();
    if (crashlyticsEventApi != null)
      return crashlyticsEventApi.isLogged(key); 
    // Unlike the other boolean queries, isLogged defaults to false.
    return false;
  }
  
  /**
   * Fallback whose six directory getters all return null.
   */
  private static final class NoOpCrashlyticsFiles implements CrashlyticsFiles {
    @Override
    public File getCacheDir() {
      return null;
    }
    
    @Override
    public File getSessionsDir() {
      return null;
    }
    
    @Override
    public File getReportsDir() {
      return null;
    }
    
    @Override
    public File getNativeReportsDir() {
      return null;
    }
    
    @Override
    public File getFatalReportsDir() {
      return null;
    }
    
    @Override
    public File getTempDir() {
      return null;
    }
  }
}
