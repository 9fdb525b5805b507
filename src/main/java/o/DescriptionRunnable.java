/*
 * Runnable that calls getDescription on the client given at construction whenever run is invoked.
 */
package o;

final class DescriptionRunnable implements Runnable {
    final DescriptionClient client;

    public final void run() {
        this.client.getDescription();
    }

    DescriptionRunnable(DescriptionClient descriptionClient) {
        this.client = descriptionClient;
    }
}
