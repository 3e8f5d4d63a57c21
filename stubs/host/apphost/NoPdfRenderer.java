// Stand-in for the device's PDF renderer: the JVM has none (Robolectric's SDK 35 PdfRenderer fails in
// ParcelFileDescriptor.detachFd with a NoSuchMethodError), so it answers as Android does for a document it cannot
// render, and screens that preview PDFs show no preview. Registered for every run in robolectric.properties.
package apphost;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfRenderer.class)
public class NoPdfRenderer {
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        throw new IOException("no PDF renderer on the JVM");
    }
}
