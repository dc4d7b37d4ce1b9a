// Stand-in for androidx.media2's media library service.
package androidx.media2.session;

/**
 * Unlike androidx.media2, whose MediaLibraryService is abstract, this stub is a concrete class.
 */
public class MediaLibraryService {

    public static class MediaLibrarySession {

        public interface MediaLibrarySessionImpl {

            MediaSession.SessionCallback getCallback_2();

            MediaSession getInstance_2();
        }
    }
}
