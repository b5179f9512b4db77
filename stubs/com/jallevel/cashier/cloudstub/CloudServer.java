// Stand-in for the cashier's cloud back end (data/config/API: DGSYWebApi.aspx, DGSYWebService.asmx/ExeProc,
// ExeProcs, JCUDSql, and UploadLogFile.aspx), which can't be had. Listens on 127.0.0.1 and keeps its data in a
// real PostgreSQL database (role and database made by setup-db.sh), which it fills on first use with
// schema.sql and seed.sql; api.sql (re)creates on every start the database functions that do the work:
// the raw SQL of JCommitSql/JCUDSql runs there (Oracle's SYSDATE rewritten, the rest through the DUAL view
// and the compatible functions of schema.sql), each stored procedure of ExeProc is a function of the same
// name, and each web-API `code` (or ErpApiProxy route) is the function api_<code>. Payment and third-party
// coupon platforms are billing services: their codes answer unpaid.
// The app reaches it through SP.setServerUrl(getUrl()).
// Run alone (from the project root): java ... com.jallevel.cashier.cloudstub.CloudServer <port>
package com.jallevel.cashier.cloudstub;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {

    private static final String DIR = "stubs/com/jallevel/cashier/cloudstub/";
    private static final String DB_URL = "jdbc:postgresql://127.0.0.1:5432/cloudstub";
    private static final String DB_USER = "cloudstub";
    private static final String DB_PASSWORD = "cloudstub";

    // 支付、券平台（计费服务）的接口：一律回答未支付。门店自己的储值卡（查询、付款、退款、撤销）、券、折扣码、支付配置由 api.sql 答
    private static final Pattern BILLING = Pattern.compile("(?i)^/?(ZGYL|PayStateQuery|AlipayFacePay/"
            + "|WXPayFace/|DouYin/|tiktok/|QueryMumberOrderUseTiktokCoupon|unitiveLocalLivingCoupon/|meituan/|lsykt_"
            + "|DongHang/|secpay|unitiveCardPay|aj/card/|unitiveChooseTicket|unitiveVerifyBatchTicket$)");
    private static final String UNPAID = "{\"code\":0,\"msg\":\"未支付：支付平台未开通\"}";
    // Oracle的无括号SYSDATE，PostgreSQL不能解析
    private static final Pattern SYSDATE = Pattern.compile("(?i)\\bSYSDATE\\b");
    private static final Pattern SQL = Pattern.compile("(?s)<sql>(.*?)</sql>");
    private static final Pattern ROUTE = Pattern.compile("\"route\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;

    public CloudServer(int port) throws Exception {
        Class.forName("org.postgresql.Driver");
        try (Connection c = connect(); Statement s = c.createStatement()) {
            ResultSet rs = s.executeQuery("select to_regclass('system_user') is null");
            rs.next();
            if (rs.getBoolean(1)) {
                s.execute(read("schema.sql"));
                s.execute(read("api.sql"));
                s.execute(read("seed.sql"));
            } else {
                s.execute(read("api.sql"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/DGSYWebApi.aspx", e -> handle(e, false));
        server.createContext("/DGSYWebService.asmx", e -> handle(e, true));
        server.createContext("/UploadLogFile.aspx", this::upload);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }

    private void handle(HttpExchange exchange, boolean webService) throws IOException {
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String code = form.getOrDefault("code", "");
        String answer;
        try {
            if (!webService) {
                if ("JCommitSql".equals(code)) {
                    answer = call("select jcommitsql(?)", oracle(URLDecoder.decode(form.getOrDefault("tsql", ""), "UTF-8")));
                } else if (BILLING.matcher(code).find() || BILLING.matcher(route(form)).find()) {
                    answer = UNPAID;
                } else {
                    answer = call("select api_call(?, ?::jsonb)", code, new JSONObject(new LinkedHashMap<>(form)).toJSONString());
                }
            } else if (exchange.getRequestURI().getPath().endsWith("/JCUDSql")) {
                List<String> list = new ArrayList<>();
                Matcher m = SQL.matcher(form.getOrDefault("tsql", ""));
                while (m.find()) {
                    list.add(oracle(m.group(1)));
                }
                answer = call("select jcudsql(?)", (Object) list.toArray(new String[0]));
            } else {
                answer = call("select exeproc(?::jsonb)", form.get("inputdata"));
            }
        } catch (SQLException e) {
            answer = JSONObject.toJSONString(Map.of("code", 0, "msg", String.valueOf(e.getMessage())));
        }
        if (webService) {
            // .asmx 的回答：<string> 中为 {"content": ...}
            answer = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                    + ("{\"content\":" + answer + "}").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
        }
        reply(exchange, answer);
    }

    // 上传日志文件：查询参数 + multipart 中的 file
    private void upload(HttpExchange exchange) throws IOException {
        Map<String, String> q = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        int part = body.indexOf("filename=\"");
        int nameEnd = body.indexOf('"', part + 10);
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf("\r\n" + boundary, start);
        String file = q.getOrDefault("rfolder", "") + "/" + body.substring(part + 10, nameEnd);
        String answer;
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(
                "insert into qtsy_log_file (mer_id, lsdh, syjh, syyh, file_name, remark, content) values (?, ?, ?, ?, ?, ?, ?)")) {
            ps.setString(1, q.get("mer_id"));
            ps.setString(2, q.get("lsdh"));
            ps.setString(3, q.get("syjh"));
            ps.setString(4, q.get("syyh"));
            ps.setString(5, file);
            ps.setString(6, q.get("remark"));
            ps.setBytes(7, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            ps.executeUpdate();
            answer = JSONObject.toJSONString(Map.of("code", 1, "msg", "上传成功", "data", file));
        } catch (SQLException e) {
            answer = JSONObject.toJSONString(Map.of("code", 0, "msg", String.valueOf(e.getMessage())));
        }
        reply(exchange, answer);
    }

    private String call(String sql, Object... params) throws SQLException {
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                if (params[i] instanceof String[]) {
                    ps.setArray(i + 1, c.createArrayOf("text", (String[]) params[i]));
                } else {
                    ps.setString(i + 1, (String) params[i]);
                }
            }
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
        }
    }

    private static Connection connect() throws SQLException {
        Connection c = DriverManager.getConnection(DB_URL, DB_USER, DB_PASSWORD);
        try (Statement s = c.createStatement()) {
            // schema 中的 Oracle 兼容函数（to_date、substr）排在系统函数之前；服务器时间按本机时区
            s.execute("set search_path to public, pg_catalog");
            int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
            s.execute(String.format("set time zone interval '%s%02d:%02d' hour to minute", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
        }
        return c;
    }

    private static String oracle(String sql) {
        return SYSDATE.matcher(sql).replaceAll("LOCALTIMESTAMP(0)");
    }

    // ErpApiProxy 的路由：data 中的 "route"
    private static String route(Map<String, String> form) {
        Matcher m = ROUTE.matcher(form.getOrDefault("data", ""));
        return m.find() ? m.group(1) : "";
    }

    private static Map<String, String> parse(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DIR + name)), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, String answer) throws IOException {
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new CloudServer(Integer.parseInt(args[0])).getUrl());
    }
}
