package chart

/** One point of a chart, in view pixels. */
class ChartPoint {
    var x: Float = 0f
    var y: Float = 0f
}
