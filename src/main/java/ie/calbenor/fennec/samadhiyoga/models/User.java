/*
 * A stored user, keyed by its id; SyncHelper saves one after each successful login.
 */
package ie.calbenor.fennec.samadhiyoga.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class User {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
}
