// Stand-in for androidx.core's API-19 helper for opening a content file descriptor, which MiscUtils.mapUriToBuffer
// calls; only the member called. It hands on to ContentResolver.openFileDescriptor.
package resolver;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class FileDescriptors {
    private FileDescriptors() {
    }

    public static ParcelFileDescriptor open(ContentResolver resolver, Uri uri, String mode,
                                            CancellationSignal cancellationSignal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}
