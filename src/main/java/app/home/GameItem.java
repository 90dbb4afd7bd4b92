package app.home;

/** One tile of the home game slider: its picture's uri and its title. */
public class GameItem {
    private final String image;
    private final String title;

    public GameItem(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }
}
