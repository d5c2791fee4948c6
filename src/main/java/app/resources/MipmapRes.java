/*
 * Holds integer resource identifiers for the launcher icon mipmap resources.
 */
package app.resources;

public final class MipmapRes {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;
}
