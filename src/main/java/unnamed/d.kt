package unnamed

typealias d<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
