/*
 * Lists the kinds of content a scan can hold; ContentTypeMapping indexes by their ordinals, so
 * their order matters.
 */
package unnamed;

public enum ContentType {
    CONTACT, CALENDAR, EMAIL, GEO, SMS, PHONE, URL, WIFI, TEXT
}
