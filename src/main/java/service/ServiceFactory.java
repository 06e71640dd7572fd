package service;

/**
 * Base of the service policies (ServiceConfig): the factory side of a policy.
 */
public abstract class ServiceFactory {
}
