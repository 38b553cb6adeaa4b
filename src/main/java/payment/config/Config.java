package payment.config;

/**
 * The parts one flow's screens are built from.
 */
public interface Config {
}
