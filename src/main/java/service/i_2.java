package service;

/**
 * Base of the name-resolver providers (app.resolver).
 */
public abstract class i_2 {
}
