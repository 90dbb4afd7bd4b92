// Stand-in for Play services basement's string resource id (not served by any registry): the id of
// a string the app ships, used to find the app's resource package.
package y3;

public class f_2 {
    public static final int a = com.pribezo.words.world.R.string.app_name;
}
