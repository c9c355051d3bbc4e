// Stands for the unidentified library interface that app.core.ActionTask implements: a Runnable.
package action;

public interface Action extends Runnable {
}
