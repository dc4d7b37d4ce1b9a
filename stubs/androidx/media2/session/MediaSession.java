// Stand-in for androidx.media2's media session.
package androidx.media2.session;

public class MediaSession {

    public MediaSession() {
    }

    public static class SessionCallback {

        public SessionCallback() {
        }
    }
}
