package db.sqlite;

/**
 * Mutable box whose connection stays null until something assigns it.
 */
public final class ConnectionHolder {
    public DatabaseConnection connection;
}
