/*
 * The three order kinds. OrderDetailsFragment shows its order button only for PENDING and OPENED.
 */
package app.orders;

public enum OrderType {
  PENDING,
  OPENED,
  CLOSED
}
