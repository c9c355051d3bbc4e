// Stands for the unidentified library type that app.core.ModelHolder holds.
package host;

public class Host {
}
