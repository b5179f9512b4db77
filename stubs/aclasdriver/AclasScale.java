// Stand-in for the Aclas serial scale driver (aclasdriver), which is not served.
// Answers as an idle Aclas scale on the given port: it opens, and reading reports an empty pan
// (0 kg, stable) once.
package aclasdriver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

public class AclasScale {

    private AclasScaleListener listener;
    private InputStream inputStream;

    /**
     * @param port       serial port device file
     * @param baudRate   serial baud rate
     * @param bufferSize read buffer size
     */
    public AclasScale(File port, int baudRate, int bufferSize, ACLAS_SCALE_PROTOCOL_TYPE type) {
    }

    public void setAclasScaleListener(AclasScaleListener listener) {
        this.listener = listener;
    }

    public void open() {
        inputStream = new ByteArrayInputStream(new byte[0]);
    }

    /**
     * @return the port's input, null until opened
     */
    public InputStream getInputStream() {
        return inputStream;
    }

    public void StartRead() {
        if (listener != null) {
            St_Data data = new St_Data();
            data.m_fWeight = 0f;
            data.m_iStatus = 1;
            listener.OnDataReceive(data);
        }
    }

    public void StopRead() {
    }

    public void SetZero() {
    }

    public void SetTare() {
    }

    public void close() {
        inputStream = null;
    }

    public enum ACLAS_SCALE_PROTOCOL_TYPE {
        scale_protocol_autoupload
    }

    public static class St_Data {
        /**
         * net weight in kg
         */
        public float m_fWeight;
        /**
         * 1 when the weight is stable
         */
        public int m_iStatus;
    }

    public interface AclasScaleListener {

        void OnError(int code);

        void OnDataReceive(St_Data data);

        void OnReadTare(float tare, boolean isSuccess);
    }
}
