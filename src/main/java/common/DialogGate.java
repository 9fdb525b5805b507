package common;

/**
 * A screen that can refuse to open a dialog, for example while another one is showing.
 */
public interface DialogGate {

    boolean isDialogAllowed();
}
