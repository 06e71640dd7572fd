package t7;

import app.diagnostics.SummaryProvider;

/**
 * Stand-in for Firebase's UserAgentPublisher under its short name; it is app.diagnostics.SummaryProvider.
 */
public interface f_2 extends SummaryProvider {
}
