// Stand-in for the ZBar scanner view of BGAQRCode (cn.bingoogolapple.qrcode), which is not served:
// the view that layouts place for the camera scanner (see QRCodeView).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
