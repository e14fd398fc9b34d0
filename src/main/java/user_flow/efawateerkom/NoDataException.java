package user_flow.efawateerkom;

/**
 * The server answered with an empty list where the bill-payment steps need at least one item.
 */
public class NoDataException extends Exception {
}
