/*
 * Plain holder for login, password and namespace strings, with no Gson annotations.
 */
package ie.calbenor.fennec.samadhiyoga.facades;

public class UserData {
    public String login;
    public String password;
    public String namespace;

}
