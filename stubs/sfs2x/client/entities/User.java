// Stand-in for the SmartFoxServer 2X client's User (called members only).
package sfs2x.client.entities;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "[User: " + name + "]";
    }
}
