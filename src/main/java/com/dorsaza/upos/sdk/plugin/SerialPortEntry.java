/*
 * Exposes serial ports to the Hermes plugin layer, with one plugin instance for each open port.
 * "open" checks the port name and baud rate, takes a SerialPort from the default registration,
 * opens it and returns its instance id as the result data. "read", "write", "flush" and "close"
 * then look the instance up by that id string. Read and write move bytes as Base64 text. Every
 * action reports a numeric code and a message: 2 for bad parameters, 7 for an unknown instance and
 * 8 for an unknown action.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.serialport.SerialPortEnum;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class SerialPortEntry extends HermesPluginRegistry {

    private final static String logTag = "SerialPortEntry";

    /**
     * constructor function
     *
     */
    public SerialPortEntry(){
        super("3c7e14178cab972ead2467b0392f600b", "serial-port", "0.1.0");
        // The "default" registration names the SerialPort class that openPort later obtains
        // through getDefaultPlugin.
        registerPlugin("default", "com.dorsaza.upos.sdk.plugin.SerialPort");
    }

    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, HermesCallbackContext callbackContext) {
        // Every action except "open" targets an existing port through instanceId, which is the
        // string a successful open returned.
        if (action.equals("close")) {
            return closePort(instanceId);
        }

        if (action.equals("flush")) {
            return flushPort(instanceId);
        }

        if (action.equals("read")) {
            return readPort(instanceId, args);
        }

        if (action.equals("write")) {
            return writePort(instanceId, args);
        }

        if (action.equals("open")) {
            return openPort(args, callbackContext);
        }

        HermesPluginResult pluginResult = new HermesPluginResult();
        pluginResult.setCode(8);
        pluginResult.setMessage("Command not support");
        return pluginResult;
    }

    /**
     * close a serial port that has been opened
     * @param instanceId plugin ID
     * @return HermesPluginResult
     */
    private HermesPluginResult closePort(String instanceId) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        SerialPort serialPort = (SerialPort)getPluginById(instanceId);
        String message;
        int code;
        if(serialPort != null) {
            // A nonzero close result is passed through as the code, with "close fail".
            code = serialPort.close();
            if (code != 0) {
                message = "close fail";
            } else {
                message = "Success";
                code = 0;
            }
        }else{
            Log.w(logTag, "close, but instance not found");
            code = 7;
            message = "Instance not found";
        }
        pluginResult.setMessage(message);
        pluginResult.setCode(code);

        // The instance is removed even when close failed or the instance was not found, so a
        // second close on the same id reports code 7.
        removePlugin(instanceId);
        return pluginResult;
    }

    /**
     * clear the data in the opened serial port buffer
     * @param instanceId plugin ID
     * @return HermesPluginResult
     */
    private HermesPluginResult flushPort(String instanceId) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        SerialPort serialPort = (SerialPort)getPluginById(instanceId);
        String message;
        int code;
        if(serialPort != null) {
            // The outcome of flush is not checked, so flushing any instance that is found reports
            // success.
            serialPort.flush();
            message = "Success";
            code = 0;
        }else{
            Log.w(logTag, "close, but instance not found");
            code = 7;
            message = "Instance not found";
        }
        pluginResult.setMessage(message);
        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * read data from the serial port
     * @param instanceId plugin ID
     * @param args param array
     * @return HermesPluginResult
     */
    private HermesPluginResult readPort(String instanceId, JSONArray args) {
        Log.e("SerialPort","read instanceId："+instanceId);
        HermesPluginResult pluginResult = new HermesPluginResult();
        SerialPort serialPort = (SerialPort) getPluginById(instanceId);
        String message;
        // Stays 1 when an argument cannot be parsed, and is reported with "Json exception".
        int code = 1;
        try {
            if(serialPort != null) {
                // The arguments are [length, timeout]. A negative value in either one returns code
                // 2 without reading.
                int lenth = args.getInt(0);
                int timeout = args.getInt(1);
                if (lenth < 0 || timeout < 0) {
                    code = 2;
                    message = "Bad param";
                } else {
                    // The buffer is sized to the requested count. For example, a request for 16
                    // bytes that yields 5 returns the Base64 of only those 5 bytes.
                    byte[] readData = new byte[lenth];
                    int retlenth = serialPort.read(readData, lenth, timeout);
                    // A count of 0 still calls read but is reported as "read fail". A negative
                    // return from read becomes the result code, and no bytes read gives code 1.
                    if (retlenth <= 0 || lenth <= 0) {
                        code = retlenth < 0 ? retlenth : 1;
                        message = "read fail";
                    } else {
                        // On success the data is the Base64 of the bytes actually read.
                        pluginResult.setData(Base64.encodeToString(readData, 0, retlenth, Base64.DEFAULT));
                        message = "Success";
                        code = 0;
                    }
                    // Logs the whole buffer, including the zero bytes past the count actually
                    // read.
                    Log.e("SerialPort","read data："+ByteUtils.byteArray2HexString(readData));
                }
            }else{
                Log.w(logTag, "close, but instance not found");
                code = 7;
                message = "Instance not found";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            message = "Json exception";
        }
        pluginResult.setMessage(message);
        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * write data to the serial port
     * @param instanceId plugin ID
     * @param args param array
     * @return HermesPluginResult
     */
    private HermesPluginResult writePort(String instanceId, JSONArray args) {
        Log.e("SerialPort","write instanceId："+instanceId);
        HermesPluginResult pluginResult = new HermesPluginResult();
        int code;
        String message;
        SerialPort serialPort = (SerialPort)getPluginById(instanceId);
        try {
            if(serialPort != null) {
                // The single argument holds the bytes to send as Base64 text; an empty string is
                // rejected with code 2 before decoding.
                String data_base64 = args.getString(0);
                if (data_base64 == null || data_base64.isEmpty()) {
                    code = 2;
                    message = "Bad param";
                } else {
                    Log.e("SerialPort","write data_base64："+data_base64);
                    byte[] data;
                    try {
                        // Malformed Base64 makes decode throw IllegalArgumentException; that case
                        // is turned into null and reported as code 2.
                        data = Base64.decode(data_base64, android.util.Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        data = null;
                    }
                    if (data != null) {
                        // write returns a count; a negative one is passed through as the code
                        // with "write fail", zero gives code 1, and any positive count becomes 0.
                        code = serialPort.write(data, data.length);
                        if (code <= 0) {
                            message = "write fail";
                            code = code < 0 ? code : 1;
                        } else {
                            message = "Success";
                            code = 0;
                        }
                    } else {
                        code = 2;
                        message = "Bad param";
                        Log.e(logTag, "write failed: bad data param");
                    }
                }
            }else{
                Log.w(logTag, "close, but instance not found");
                code = 7;
                message = "Instance not found";
            }
        }catch (JSONException e) {
            // Only reading the argument can raise a JSON error, and that gives code 1.
            code = 1;
            message = "Json exception";
            e.printStackTrace();
        }
        pluginResult.setMessage(message);
        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * open a serial port
     * @param args param array
     * @param callbackContext call back
     * @return HermesPluginResult
     */
    private HermesPluginResult openPort(JSONArray args, HermesCallbackContext callbackContext) {
        String message;
        HermesPluginResult  pluginResult = new HermesPluginResult();
        String port;
        String baudrate;
        int code = 0;
        try {
            // The arguments are [port, baudrate], both strings; the baud rate is handed to open
            // without being parsed.
            port = args.getString(0);
            baudrate = args.getString(1);
            if (port == null || port.isEmpty() || baudrate == null || baudrate.isEmpty()) {
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                return pluginResult;
            }
        }catch (JSONException e) {
            Log.e(logTag, "open failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // The instance is obtained only after both arguments pass the checks, so bad input never
        // creates an instance that needs cleaning up.
        SerialPort serialPort = (SerialPort) getDefaultPlugin();
        if (serialPort == null) {
            Log.e(logTag, "create instance failed");
            pluginResult.setCode(6);
            pluginResult.setMessage("Create instance failed");
            return pluginResult;
        }
        // The id is captured first, so each failure path below can remove the instance by the same
        // string a success would return.
        final int instanceId = serialPort.getInstanceId();
        Log.e(logTag,"open instanceId："+instanceId);
        try {
            if(serialPort != null) {
                // For example, " com2 " maps to COM2. Any name outside COM1 to COM4 gives code 2
                // and removes the new instance.
                SerialPortEnum serialPortEnum = toSerialPortEnum(port);
                if (serialPortEnum == null) {
                    code = 2;
                    message = "Bad param";
                    removePlugin(Integer.toString(instanceId));
                } else {
                    // Zero means success, and only then does the caller receive the id; any other
                    // value stays as the code, with "open fail".
                    code = serialPort.open(serialPortEnum, baudrate);
                    if (code != 0) {
                        message = "open fail";
                        removePlugin(Integer.toString(instanceId));
                    } else {
                        pluginResult.setData(Integer.toString(instanceId));
                        message = "Success";
                    }
                }
            }else{
                Log.w(logTag, "open, but instance not found");
                code = 7;
                message = "Instance not found";
            }
        } catch (SdkException e) {
            e.printStackTrace();
            removePlugin(Integer.toString(instanceId));
            code = 4;
            message = "Sdk Exception";
        } catch (CallServiceException e) {
            e.printStackTrace();
            removePlugin(Integer.toString(instanceId));
            code = 5;
            message = "Call Service Exception";
        }

        pluginResult.setMessage(message);
        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * convert serial port value condition
     * @param port serial port string
     * @return SerialPortEnum
     */
    private SerialPortEnum toSerialPortEnum(String port) {
        // The name is trimmed and upper-cased before each comparison, so "com1", "COM1 " and "
        // Com1" all map to COM1; no match returns null.
        SerialPortEnum serialPortEnum = null;
        if("COM1".equals(port.toUpperCase().trim())) {
            serialPortEnum = SerialPortEnum.COM1;
        } else if("COM2".equals(port.toUpperCase().trim())) {
            serialPortEnum = SerialPortEnum.COM2;
        } else if("COM3".equals(port.toUpperCase().trim())) {
            serialPortEnum = SerialPortEnum.COM3;
        } else if("COM4".equals(port.toUpperCase().trim())) {
            serialPortEnum = SerialPortEnum.COM4;
        }
        return serialPortEnum;
    }
 }
