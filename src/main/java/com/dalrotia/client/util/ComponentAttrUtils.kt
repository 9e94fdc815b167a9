/*
 * Copies layout and display settings from the widget's componentAttr JSON text onto the same
 * BaseWidgetData object, changing it in place. Each key is checked with has before it is read, so
 * an absent key leaves that field's existing value alone. Most keys are read as strings, and only
 * radian and cardNum are read as ints. Any exception ends parsing silently. Fields assigned before
 * the failing key keep their new values, while later keys are never applied.
 */
package com.dalrotia.client.util

import com.brineno.guanhuaiclient.entity.BaseWidgetData

import org.json.JSONObject

object ComponentAttrUtils {
    fun parseComponentAttrJson(widgetData: BaseWidgetData) {
        // The try wraps both construction and every read, so malformed JSON or a value that cannot
        // be converted aborts the rest of the method without reporting anything to the caller.
        try {
            val componentJson = widgetData.componentAttr
            // The JSONObject constructor throws a JSON exception for text that is not a JSON
            // object, and the catch below swallows it, leaving widgetData untouched.
            val obj = JSONObject(componentJson)
            // getString coerces non-string values to text, so a numeric value such as 3 is stored
            // as "3" rather than failing.
            if (obj.has("sectionStatus")) {
                widgetData.sectionStatus = obj.getString("sectionStatus")
            }
            if (obj.has("sectionCarouselSize")) {
                widgetData.sectionCarouselSize = obj.getString("sectionCarouselSize")
            }
            if (obj.has("sectionScrollAuto")) {
                widgetData.sectionScrollAuto = obj.getString("sectionScrollAuto")
            }
            if (obj.has("sectionScrollCycle")) {
                widgetData.sectionScrollCycle = obj.getString("sectionScrollCycle")
            }
            if (obj.has("sectionSingleTime")) {
                widgetData.sectionSingleTime = obj.getString("sectionSingleTime")
            }
            if (obj.has("sectionSinglePosition")) {
                widgetData.sectionSinglePosition = obj.getString("sectionSinglePosition")
            }
            if (obj.has("coverType")) {
                widgetData.coverType = obj.getString("coverType")
            }
            if (obj.has("displayContent")) {
                widgetData.displayContent = obj.getString("displayContent")
            }
            if (obj.has("sectionIsName")) {
                widgetData.sectionIsName = obj.getString("sectionIsName")
            }
            if (obj.has("sectionMenuRows")) {
                widgetData.sectionMenuRows = obj.getString("sectionMenuRows")
            }
            if (obj.has("sectionRowsNumber")) {
                widgetData.sectionRowsNumber = obj.getString("sectionRowsNumber")
            }
            if (obj.has("sectionRows")) {
                widgetData.sectionRows = obj.getString("sectionRows")
            }
            if (obj.has("type")) {
                widgetData.type = obj.getString("type")
            }
            // Keys are applied in this fixed order, so if a later conversion fails, the fields
            // above it have already been written.
            if (obj.has("sectionPosition")) {
                widgetData.sectionPosition = obj.getString("sectionPosition")
            }
            if (obj.has("sectionMoveUp")) {
                widgetData.sectionMoveUp = obj.getString("sectionMoveUp")
            }
            if (obj.has("sectionMenuColumns")) {
                widgetData.sectionMenuColumns = obj.getString("sectionMenuColumns")
            }
            if (obj.has("sectionSideslip")) {
                widgetData.sectionSideslip = obj.getString("sectionSideslip")
            }
            if (obj.has("sectionStyleType")) {
                widgetData.sectionStyleType = obj.getString("sectionStyleType")
            }
            if (obj.has("sectionCardSize")) {
                widgetData.sectionCardSize = obj.getString("sectionCardSize")
            }
            if (obj.has("sectionStyle")) {
                widgetData.sectionStyle = obj.getString("sectionStyle")
            }
            if (obj.has("sectionStyleImg")) {
                widgetData.sectionStyleImg = obj.getString("sectionStyleImg")
            }
            if (obj.has("sectionCardTitle")) {
                widgetData.sectionCardTitle = obj.getString("sectionCardTitle")
            }
            if (obj.has("sectionDiagram")) {
                widgetData.sectionDiagram = obj.getString("sectionDiagram")
            }
            if (obj.has("isMore")) {
                widgetData.isMore = obj.getString("isMore")
            }
            if (obj.has("radian")) {
                // getInt accepts numbers and numeric strings and truncates fractions (2.7 becomes
                // 2). A non-numeric value such as "big" throws, which skips cardNum and every key
                // after it.
                widgetData.radian = obj.getInt("radian")
            }
            if (obj.has("cardNum")) {
                widgetData.cardNum = obj.getInt("cardNum")
            }
            if (obj.has("sectionFunctionShape")) {
                widgetData.sectionFunctionShape = obj.getString("sectionFunctionShape")
            }
            if (obj.has("sectionFunctionName")) {
                widgetData.sectionFunctionName = obj.getString("sectionFunctionName")
            }
            if (obj.has("sectionFunctionMenuType")) {
                widgetData.sectionFunctionMenuType = obj.getString("sectionFunctionMenuType")
            }
            if (obj.has("sectionFunctionMenuSize")) {
                widgetData.sectionFunctionMenuSize = obj.getString("sectionFunctionMenuSize")
            }


        } catch (_: Exception) {
        }
    }
}
