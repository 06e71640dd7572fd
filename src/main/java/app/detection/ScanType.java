/*
 * Enumerates two scan kinds, SIGNALS and PATTERNS, with no fields or behaviour.
 */
package app.detection;

public enum ScanType {
    SIGNALS,
    PATTERNS
}
