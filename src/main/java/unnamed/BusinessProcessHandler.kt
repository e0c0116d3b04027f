package unnamed

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData

class BusinessProcessHandler {
    private val services = mutableListOf<TaskCallback>()
    private val processState = MutableLiveData<Int>()
    private var observing = false

    init {
        processState.value = INITIAL_STATE
    }

    private fun resetState() {
        processState.value = INITIAL_STATE
    }

    private fun observeProcess() {
        if (observing) {
            return
        }
        observing = true
        processState.observeForever {
            if (it == INITIAL_STATE) {
                return@observeForever
            }
            Log.d("BusinessProcessHandler", "observeProcess, it = $it")
            if (it < services.size) {
                services[it].execute()
                Log.d("BusinessProcessHandler", "services[$it].execute")
            }
        }
    }

    fun dispatchProcess() {
        Log.d("BusinessProcessHandler", "dispatchProcess")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            processState.value = processState.value?.plus(1)
        } else {
            processState.postValue(processState.value?.plus(1))
        }
    }

    fun setProcesses(processes: List<TaskCallback>) {
        services.clear()
        services.addAll(processes)
    }

    fun start() {
        if (services.isEmpty()) {
            Log.d("BusinessProcessHandler", "services.isEmpty()")
            return
        }
        resetState()
        observeProcess()
        services[0].execute()
    }

    companion object {
        private var instance: BusinessProcessHandler? = null

        const val INITIAL_STATE = 0
        private val instanceNotNull: BusinessProcessHandler?
            get() {
                if (instance == null) {
                    instance = BusinessProcessHandler()
                }
                return instance
            }
        val sharedInstance: BusinessProcessHandler
            get() {
                return instanceNotNull!!
            }
    }
}
