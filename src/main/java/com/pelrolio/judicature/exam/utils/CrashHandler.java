/*
 * Installed as the process-wide default uncaught-exception handler, it turns a crash into a toast,
 * a report file and a forced process exit. init must run first so the Context is available. On a
 * crash, handleException starts a toast thread, collectDeviceInfo fills the shared deviceInfo map
 * with app version and Build fields, and saveCrashReport appends a timestamped entry with the
 * stack traces to a per-day file. uncaughtException then waits and kills the process.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import com.pelrolio.judicature.exam.update.FileDownloadUtil;
import com.pelrolio.library.utils.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static String tag = "MyCrash";
    private static CrashHandler instance = new CrashHandler();// CrashHandler实例
    /**
     * Captured by init before this handler replaces it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException处理类
    private Context context;// 程序的Context对象
    /**
     * Shared by collectDeviceInfo and saveCrashReport; keys repeat across calls, so values are
     * overwritten rather than duplicated.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();// 用来存储设备信息
    /**
     * A day-level pattern sends every crash of the same day to one file, because writeCrashFile
     * appends.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");// 用于格式化日期,作为日志文件名的一部分

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {

    }

    /**
     * 处理该异常  true 表示处理  false不处理  按系统的处理
     * @param ex
     * @return
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        try {
            //使用Toast来提示异常
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    ToastUtils2.showToast(context, "很抱歉,程序出现异常,即将重启.");
                    Looper.loop();
                }
            }.start();
            //收集设备参数和相关信息
            collectDeviceInfo(context);
            //保存崩溃日志文件到文件
            saveCrashReport(ex);
            //等待3秒
            SystemClock.sleep(3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true for any non-null throwable, even if logging threw, so uncaughtException
        // then takes its exit branch.
        return true;
    }

    /**
     * 保存崩溃日志
     * @param ex 崩溃时抛出的异常
     * @return 生成的记录文件
     * @throws Exception
     */
    private String saveCrashReport(Throwable ex) throws Exception {
        // Declared outside the try so the catch can still write whatever had been collected.
        StringBuffer strBuffer = new StringBuffer();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatter.format(new Date());
            // Report layout: a line break, the time, one key=value line per deviceInfo entry, then
            // the stack traces.
            strBuffer.append("\r\n" + time + "\n");
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                strBuffer.append(entry.getKey() + "=" + entry.getValue() + "\n");
            }
            // 使用Writer将StackTrace(堆栈信息)写入这个writer对象
            StringWriter writer = new StringWriter();
            // 使用PrintWriter将writer打包为printWriter对象
            PrintWriter printWriter = new PrintWriter(writer);
            // printWriter 将ex的堆栈信息写入writer
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            //获取异常ex的cause
            while (cause != null) {
                // Each cause in the chain is printed as its own trace after the trace of ex.
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            printWriter.close();
            // 将writer中的堆栈信息保存到strBuffer中
            strBuffer.append(writer.toString());
            // 将strBuffer写入异常日志文件
            return writeCrashFile(strBuffer.toString());
        } catch (Exception e) {
            // The fallback writes the partial report plus a marker and then returns null; if this
            // write throws too, the exception reaches the catch in handleException.
            writeCrashFile(strBuffer.append("an error occured while writing file...\r\n").toString());
        }
        return null;
    }

    /**
     * 将崩溃时内容写入本地文件
     * @param content 文件内容
     */
    private String writeCrashFile(String content) throws Exception {
        // The name has the form crash-yyyy-MM-dd.log.
        String fileName = "crash" + "-" + dateFormat.format(new Date()) + ".log";
        String path = getCrashDirectory();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // getCrashDirectory ends with a separator, so plain concatenation forms the file path.
        String filePath = path + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            file.createNewFile();
        }
        // Append mode keeps the earlier reports of the same day.
        FileOutputStream fos = new FileOutputStream(file, true);
        // getBytes uses the platform default charset.
        fos.write(content.getBytes());
        fos.flush();
        fos.close();
        return fileName;
    }

    /**
     * 搜集手机信息  包括手机硬件信息  以及版本信息
     * @param context 上下文信息
     */
    public void collectDeviceInfo(Context context) {
        try {
            //获取包管理器
            PackageManager pm = context.getPackageManager();
            /**
             * PackageInfo 包含的属性：
             *     versionName 版本名
             *     versionCode 版本号
             *     ...
             */
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            // A null versionName is stored as the text null; if the package cannot be found, no
            // version keys are added.
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }

        /**
         * 反射获取手机信息
         *
         */
        Field[] fields = Build.class.getDeclaredFields();
        // Reads every field declared on Build; field.get(null) works only for static fields, and a
        // field whose value is null or cannot be read throws and is skipped.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 初始化
     * @param context
     */
    public void init(Context context) {
        // Saving the Context before installing the handler means a crash right after installation
        // can still show the toast and read package info.
        this.context = context;
        //获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置程序默认UncaughtException处理器为本类
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     *   当程序捕获到未被捕获的异常时 uncaughtException 会自动调用传入的异常为  Throwable ex
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the default handler is used
        // only for that case when one was captured; every other crash waits a further 3 s and
        // kills the process.
        if (!handleException(ex) && defaultHandler != null) {//没有被处理过,并且系统默认的UncaughtException处理类可用
            //如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            //否则关闭程序
            SystemClock.sleep(3000);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 获取CrashHandler类
     */
    public static CrashHandler getInstance() {
        // Created eagerly when the class loads, and every caller shares it.
        return instance;
    }

    public static void setTag(String myTag) {
        tag = myTag;
    }

    /**
     * 获取崩溃日志的存储目录
     * @return crash 目录路径
     */
    public String getCrashDirectory() {
        // The crash folder sits under the public pictures directory resolved by FileDownloadUtil,
        // with a trailing separator.
        return FileDownloadUtil.getPublicDirFile(FileDownloadUtil.dirPictures).getAbsolutePath() + File.separator + "crash" + File.separator;
    }
}
