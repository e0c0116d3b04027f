package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

abstract class SignInProcessService : ActivityRef(), IProvider
