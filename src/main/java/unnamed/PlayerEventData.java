/*
 * Data for one player event; it has no fields.
 */
package unnamed;

public final class PlayerEventData {
}
