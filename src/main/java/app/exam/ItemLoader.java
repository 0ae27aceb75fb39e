package app.exam;

public interface ItemLoader {
    /**
     * Three Strings around one boolean; swapping id, i or j still compiles.
     */
    void loadItems(String id, boolean b, String i, String j);
}
