// Part of the stand-ins in stubs/: the one setting that points the app's servers (medicines,
// prescriptions, sign-in and push) at the stand-in server. When the system property
// "miprescripcion.server" holds a base URL (StubServer.start() sets it), every written base URL
// keeps its path and takes that scheme, host and port; unset, the written URL is used as it is.
package stubserver;

import java.net.URI;

public final class ServerSetting {

    public static final String PROPERTY = "miprescripcion.server";

    private ServerSetting() {
    }

    public static String url(String writtenUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return writtenUrl;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + URI.create(writtenUrl).getRawPath();
    }
}
