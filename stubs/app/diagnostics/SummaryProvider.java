package app.diagnostics;

/**
 * Stand-in for Firebase's UserAgentPublisher: describe gives the "name/version" list of the
 * libraries in use.
 */
public interface SummaryProvider {
    String describe();
}
