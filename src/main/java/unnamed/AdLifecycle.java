package unnamed;

import android.content.Context;

/**
 * 引导广告的流程：a() 过期时长，b() 请求，c() 检查后开始，d() 展示，e() 销毁，f() 停止，a(Context) 初始化
 */
interface AdLifecycle {

    long a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void a(Context context);
}
