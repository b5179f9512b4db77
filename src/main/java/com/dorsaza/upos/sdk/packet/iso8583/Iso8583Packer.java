/*
 * Loads ISO 8583 field specs from an asset file and caches one loaded instance per file name.
 * getInstance parses each line into a field number and four values, builds a FieldSpec through
 * fieldSpec, and puts it in the instance's Iso8583MsgAttr map. Callers read the specs through
 * getIso8583MsgAttr.
 */
package com.dorsaza.upos.sdk.packet.iso8583;

import android.content.Context;

import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.AttrType;
import com.dorsaza.upos.sdk.packet.iso8583.model.FieldAttribute;
import com.dorsaza.upos.sdk.packet.iso8583.model.FieldSpec;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583MsgAttr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * ISO 8583 各域的规格，按格式文件读入。
 * 格式文件(assets)每行一个域：位号=前缀位数,前缀编码,长度,数据编码，如 2=2,BCD,19,BCD，# 开头为注释。
 */
public class Iso8583Packer {

    /**
     * Cache keyed by asset file name. It is touched only inside the static synchronized
     * getInstance.
     */
    private static final Map<String, Iso8583Packer> packers = new HashMap<String, Iso8583Packer>();

    private final Iso8583MsgAttr iso8583MsgAttr = new Iso8583MsgAttr();

    private Iso8583Packer() {
    }

    /**
     * Synchronized on the class, so concurrent calls for the same file parse it once.
     */
    public static synchronized Iso8583Packer getInstance(Context context, String filename) throws CoreException {
        Iso8583Packer packer = packers.get(filename);
        if (packer == null) {
            packer = new Iso8583Packer();
            // try-with-resources closes the asset stream whether parsing ends normally or throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    // For "4=0,BCD,12,BCD", kv is ["4", "0,BCD,12,BCD"] and v has four items. That
                    // gives field 4 a 0-digit prefix, meaning fixed length, with 12 BCD data.
                    String[] kv = line.split("=");
                    String[] v = kv[1].split(",");
                    // put replaces any earlier line with the same field number, so the last such
                    // line in the file wins.
                    packer.iso8583MsgAttr.getIso8583FieldAttrs().put(Integer.valueOf(kv[0].trim()),
                            fieldSpec(Integer.parseInt(v[0].trim()), AttrType.valueOf(v[1].trim()),
                                    Integer.parseInt(v[2].trim()), AttrType.valueOf(v[3].trim())));
                }
            } catch (IOException | RuntimeException e) {
                // A read failure lands here, and so does any RuntimeException: a missing '=',
                // fewer than four values, a bad number, or an unknown AttrType name.
                throw new CoreException("Iso8583", "SPEC_FILE_ERROR");
            }
            // The packer is cached only after a full parse, so a failed file is dropped and reread
            // on the next call.
            packers.put(filename, packer);
        }
        return packer;
    }

    public Iso8583MsgAttr getIso8583MsgAttr() {
        return iso8583MsgAttr;
    }

    /**
     * Builds the length-prefix attribute and the data attribute separately. lenDigits 0 describes
     * a fixed-length field.
     */
    public static FieldSpec fieldSpec(int lenDigits, AttrType lenType, int length, AttrType dataType) {
        FieldAttribute lenAttr = new FieldAttribute();
        lenAttr.setLength(lenDigits);
        lenAttr.setAttrType(lenType);
        FieldAttribute dataAttr = new FieldAttribute();
        dataAttr.setLength(length);
        dataAttr.setAttrType(dataType);
        return new FieldSpec(lenAttr, dataAttr);
    }
}
