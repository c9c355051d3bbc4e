// Stands for the unidentified library request type of app.core.Provider.create.
package app.core;

public class Request {
}
