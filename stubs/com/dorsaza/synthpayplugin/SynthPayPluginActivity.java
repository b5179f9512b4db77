// Stand-in for the UnionPay bank card / scan pay plug-in screen (com.dorsaza.synthpayplugin), a
// billing service: it takes no payment and closes at once as cancelled (RESULT_CANCELED, no data),
// so the trade stays unpaid.
package com.dorsaza.synthpayplugin;

import android.app.Activity;
import android.os.Bundle;

public class SynthPayPluginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
