/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package ie.calbenor.fennec.samadhiyoga.events.ui;

public class MenuEvent {
}
