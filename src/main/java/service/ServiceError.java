package service;

/**
 * The error a ServiceResult may hold instead of a config.
 */
public final class ServiceError {
}
