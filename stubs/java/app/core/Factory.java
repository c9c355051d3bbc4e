// Stands for the unidentified library factory type that app.core.Provider extends.
package app.core;

public interface Factory {
}
