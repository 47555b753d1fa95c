/*
 * Returns fixed sample data for a scrolling-picture component and ignores the request and params.
 * The map holds a MORE_ID value, PIC_DATA with five picture entries and resultList with ten text
 * entries. The real-data path delegates here, so both always give the same content.
 */
package com.jalrinix.layout.layoutmanage.data.impl.scrollpic;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ScrollPicDataSource extends AbstractBaseRouterDataSource{

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,
			Map<String, Object> params) {
		return this.getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,
			Map<String, Object> params) {
		  // Eleven titles are defined, but the text loop reads only indices 0 to 9.
		  String[] titles = new String[]{"顺义区选派区委党校骨干教师到区直部门挂职锻炼",
				    "大兴区安定镇举办培训班 助推民俗旅游发展",
				    "大兴区兴丰街道举办2014年度入党积极分子培训班",
				    "房山区举办2014年工会干部培训班",
				    "海淀区学院路街道残疾人业务政策培训会",
				    "平谷区2014年人民调解和矫正帮教工作培训班开班",
				    "“别具一格”的结业典礼---朝阳区干部教育培训方法灵活多样",
				    "2014年全市干教工作者研讨班顺利举办",
				    "延庆县园林绿化局组织机关党员重走红色路线、重温入党誓词",
				    "北京市检察官学院成功举办成都市检察机关、天津市和平区检察院公诉业务技能实训班",
				    "房山区2014年新任处级领导干部培训班开班"
				    };
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MORE_ID","111111");
		/******************滚动图片数据的生成  begin*****************/
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		for(int i=0;i<5;i++){
			Map<String,Object> subMap = new HashMap<String,Object>();
			// Image paths run from scrollpic1.jpg to scrollpic5.jpg, while the IDs run from
			// dataid0 to dataid4.
			subMap.put("PIC_SHOW_URL","site/skin/blue/scrollpic"+(i+1)+".jpg");
			subMap.put("PIC_TEXT", "这是图片说明this is pic descrption." +
					"长一点 。在长一点."+i);
			subMap.put("ID",  "dataid"+i);
			list.add(subMap);
		}
		map.put("PIC_DATA", list);
		/******************滚动图片数据的生成  end *****************/
		/******************滚动文字数据的生成 begin *****************/
		List<Map<String,Object>> dataList = new ArrayList<Map<String,Object>>();
		for(int i=0;i<10;i++){
			Map<String,Object> subMap = new HashMap<String,Object>();
			subMap.put("DATA", titles[i]);
			// Only the first five entries get IS_NEW; the rest lack the key rather than holding
			// false.
			if(i<5){
				subMap.put("IS_NEW", true);
			}
			// IDs are the strings 10 through 19, so i=3 gives 13.
			subMap.put("ID",  (10+i)+"");
			dataList.add(subMap);
		}
		map.put("resultList", dataList);
		/******************滚动文字数据的生成 end *****************/
		return map;
	}

}
