/*
 * The two kinds of failure a Result.Failure can carry.
 */
package network.client;

public enum ErrorType {
    AUTH, NETWORK
}
