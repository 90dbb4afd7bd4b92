// Stand-in for the consent SDK's type that ConsentInfo's constructor takes (not served by any
// registry): the app always passes null, so it is empty.
package consent;

public class g_2 {
}
