/*
 * Checks that c_2's two static helpers pass back exactly the objects an impl returns from
 * getCallback_2 and getInstance_2.
 */
package d.b.b;

import static org.junit.Assert.assertSame;

import androidx.media2.session.MediaLibraryService;
import androidx.media2.session.MediaSession;

import org.junit.Test;

public class c_2Test {

    @Test
    public void helpersReturnWhatTheImplReturns() {
        MediaSession session = new MediaSession();
        MediaSession.SessionCallback callback = new MediaSession.SessionCallback();
        MediaLibraryService.MediaLibrarySession.MediaLibrarySessionImpl impl =
                new MediaLibraryService.MediaLibrarySession.MediaLibrarySessionImpl() {
                    @Override
                    public MediaSession.SessionCallback getCallback_2() {
                        return callback;
                    }

                    @Override
                    public MediaSession getInstance_2() {
                        return session;
                    }
                };
        // assertSame checks identity, so a helper that wrapped or copied the result would fail.
        assertSame(callback, c_2.$default$getCallback(impl));
        assertSame(session, c_2.$default$getInstance(impl));
    }
}
