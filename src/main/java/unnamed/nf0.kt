package unnamed

typealias nf0 = com.chad.library.adapter.base.listener.OnItemClickListener
