package unnamed

import com.obraren.tool.ui.recylerview.SpanCountProvider

class GridSpanProvider : SpanCountProvider {
    override fun getSpanCount(): Int {
        return 5
    }
}
