package app.cache;

public class Item extends Entry {
    private final String group;

    public Item(String key, String group) {
        super(key);
        this.group = group;
    }

    public String getGroup() {
        return group;
    }
}
