/*
 * Event carrying a scanned flag and a message string, both public fields set by the constructor.
 */
package ie.calbenor.fennec.samadhiyoga.events.ui;

public class CardScannedEvent {

    public CardScannedEvent(boolean scanned, String message) {
        this.scanned = scanned;
        this.message = message;
    }

    public boolean scanned;
    public String message;

}
