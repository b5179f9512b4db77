/*
 * Reads and writes the XML envelopes used by ProtoclCrypt. extract parses an envelope with a DOM
 * parser that refuses DOCTYPE declarations where the parser supports that, and returns data,
 * signature and timestamp by fixed index. The two regex helpers pull one tag value from raw text
 * without parsing, and generate and generateRequest fill fixed templates with String.format.
 */
package com.zaldarel.ystpay.api.security;

import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.utils.StringUtils;

import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLParse {

    /**
     * Greedy (.*) without DOTALL matches within one line and, if the tag occurs twice on that
     * line, captures up to the last closing tag.
     */
    private static final String REQUEST_TYPE_REGEX = "<request_type>(.*)</request_type>";
    private static final String DEVICE_SN_REGES = "<dsn>(.*)</dsn>";

    /**
     * 提取出xml数据包中的data、signature和timestamp
     * @param xmltext 待提取的xml字符串
     * @return 下标1为data，2为signature，3为timestamp
     * @throws AesException
     */
    public static String[] extract(String xmltext) throws AesException {
        // Index 0 is always an empty string, so callers read indexes 1 to 3.
        String[] result = new String[4];
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // 禁止DTD和实体展开，防止XXE
            try {
                // Not every parser knows this feature; if it is rejected, parsing goes on with
                // only entity expansion turned off.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            StringReader sr = new StringReader(xmltext);
            InputSource is = new InputSource(sr);
            Document document = db.parse(is);

            Element root = document.getDocumentElement();
            // Tags are searched among all descendants of the root, and the first match in document
            // order is used.
            NodeList nodelist1 = root.getElementsByTagName("data");
            NodeList nodelist2 = root.getElementsByTagName("signature");
            NodeList nodelist3 = root.getElementsByTagName("timestamp");
            result[0] = "";
            // item(0) is null when a tag is absent; the NullPointerException is caught below as
            // -41002, so data and signature are required while timestamp is optional and stays
            // null.
            result[1]=nodelist1.item(0).getTextContent();
            result[2]=nodelist2.item(0).getTextContent();
            if(nodelist3.item(0)!=null){
              result[3]=nodelist3.item(0).getTextContent();
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new AesException(-41002);
        }
    }

  public static String extractRequestType(String params){
    // Blank input or a blank tag value gives the placeholder name, no tag at all gives an empty
    // string, and otherwise the tag text is returned as found.
    if(StringUtils.isBlank(params)){
      return "unknown_request";
    }else{
      Pattern p = Pattern.compile(REQUEST_TYPE_REGEX);
      Matcher m = p.matcher(params);
      if(m.find()){
        String requestType = m.group(1);
        if(StringUtils.isBlank(requestType)){
          return "unknown_request";
        }else{
          return requestType;
        }
      }else{
        return "";
      }
    }
  }


  public static String extractDeviceSN(String params){
    // Same three outcomes as extractRequestType, with this method's own placeholder.
    if(StringUtils.isBlank(params)){
      return "unknow_device";
    }else{
      Pattern p = Pattern.compile(DEVICE_SN_REGES);
      Matcher m = p.matcher(params);
      if(m.find()){
        String deviceSN = m.group(1);
        if(StringUtils.isBlank(deviceSN)){
          return "unknow_device";
        }else{
          return deviceSN;
        }
      }else{
        return "";
      }
    }
  }


    /**
     * 生成xml消息
     * @param data 加密消息
     * @param timestamp 时间戳
     * @param signature 安全签名
     * @return 生成的xml字符串
     */
    public static String generate(String data, String timestamp, String signature) {
        // Positional %n$s specifiers let argument order differ from tag order: timestamp is
        // written first in the XML although data is the first parameter.
        String format = "<response><timestamp>%1$s</timestamp><data>%2$s</data><signature>%3$s</signature></response>";
        return String.format(format, timestamp, data, signature);
    }

  public static String generateRequest(String data, String request_type,String dsn,String account,String signature) {
    // client_type is fixed at 5 and version comes from YSTConfig.VERSION when the string is built;
    // the five arguments fill request_type, dsn, data, account and signature in that order.
    String response = "<request><request_type>%1$s</request_type><dsn>%2$s</dsn><data>%3$s</data><account>%4$s</account><client_type>5</client_type><version>" + YSTConfig.VERSION +"</version><signature>%5$s</signature></request>";
    return String.format(response, request_type, dsn, data, account, signature);
  }


}
