/*
 * Static helpers that take a MediaLibrarySessionImpl and return its session callback or session
 * instance by calling getCallback_2 or getInstance_2 on it.
 */
package d.b.b;

import androidx.media2.session.MediaLibraryService;
import androidx.media2.session.MediaSession;

public final class c_2 {
    public static MediaSession.SessionCallback $default$getCallback(MediaLibraryService.MediaLibrarySession.MediaLibrarySessionImpl impl) {
        return impl.getCallback_2();
    }

    public static MediaSession $default$getInstance(MediaLibraryService.MediaLibrarySession.MediaLibrarySessionImpl impl) {
        return impl.getInstance_2();
    }
}
